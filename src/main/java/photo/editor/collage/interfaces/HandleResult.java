/*
 * Callback that gives a typed result on success and an untyped one on failure.
 */
package photo.editor.collage.interfaces;

public interface HandleResult<T> {
    void onSuccessful(T result);

    void onFail(Object result);
}

/*
 * Callback that reports a task's progress percent and its untyped success or failure result.
 */
package photo.editor.collage.interfaces;

public interface HandleProcess {
    void onSuccessful(Object result);

    void onFail(Object result);

    void onProgressUpdate(int percent);
}

package photo.editor.collage.interfaces;

public interface HandleResult {
    void onSuccessful(Object result);

    void onFail(Object result);
}

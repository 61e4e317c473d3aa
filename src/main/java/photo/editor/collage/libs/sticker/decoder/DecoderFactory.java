package photo.editor.collage.libs.sticker.decoder;

/**
 * Each call to make should return a fresh decoder, never a shared one.
 */
public interface DecoderFactory<T> {
    /**
     * Create a new instance of the decoder.
     * @return A new instance of the decoder.
     * @throws IllegalAccessException If the decoder cannot be accessed.
     * @throws InstantiationException If the instantiation fails.
     */
    T make() throws IllegalAccessException, InstantiationException;
}

package photo.editor.collage;

/**
 * A convenient class to expose generated Binding classes.
 */
public class BR {
  /**
   * Zero is the id that stands for every bindable property at once.
   */
  public static final int _all = 0;
}

package unnamed;

/** Compose's LinkAnnotation: a link attached to a range of text. */
public abstract class TextAnnotationLink {
}

package unnamed;

/** Compose's semantics Role of an element, such as a button or a checkbox. */
public final class Role {
}

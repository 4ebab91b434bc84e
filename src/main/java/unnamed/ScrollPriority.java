package unnamed;

/** Compose's MutatePriority: how a scroll ranks against one already running. */
public interface ScrollPriority {
}

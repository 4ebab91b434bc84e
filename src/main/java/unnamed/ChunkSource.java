package unnamed;

/** What one interval of a lazy list's content holds (Compose's LazyLayoutIntervalContent.Interval). */
public interface ChunkSource {
}

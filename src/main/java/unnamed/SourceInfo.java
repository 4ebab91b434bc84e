package unnamed;

/** Where a ViewKey's content comes from. */
public interface SourceInfo {
}

package unnamed;

public final class ThemeFileUtilCompanion {
}

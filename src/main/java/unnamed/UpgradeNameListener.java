/*
 * One callback carrying only the theme's name.
 */
package unnamed;

/**
 * Receives the name of an upgraded theme.
 */
public interface UpgradeNameListener {
    void onUpgrade(String name);
}

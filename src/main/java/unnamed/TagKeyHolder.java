/*
 * Holds shared TagKey constants; each alias field refers to the same object as keyTwo, keyFour or
 * keyFive, so identity comparisons treat them as one key.
 */
package unnamed;

public abstract class TagKeyHolder {

    public static final TagKey keyOne = new TagKey();

    public static final TagKey keyTwo = new TagKey();

    public static final TagKey keyTwoAlias = TagKeyHolder.keyTwo;

    public static final TagKey keyThree = new TagKey();

    public static final TagKey keyFour = new TagKey();

    public static final TagKey keyFourAlias = TagKeyHolder.keyFour;

    public static final TagKey keyFive = new TagKey();

    public static final TagKey keyFiveAlias = keyFive;
}

package model;

/**
 * One entry of the language screen: its code, the name shown, and the name of its flag drawable.
 */
public class LanguageItem {
    private final String code;
    private final String displayName;
    private final String flag;

    /**
     * All three values are fixed when the item is built, and the item has no setters.
     */
    public LanguageItem(String code, String displayName, String flag) {
        this.code = code;
        this.displayName = displayName;
        this.flag = flag;
    }

    public String getCode() {
        return code;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFlag() {
        return flag;
    }
}

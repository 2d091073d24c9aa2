package com.talnelia.live.toy.bean;

/**
 * Toy-type tab entry: page index, tab label, icon and the
 * type_list show_type it stands for.
 */
public class ToyTypeIndex {
    private int index;
    private String typeContent;
    private int iconRes;
    private String showType;

    public ToyTypeIndex(int index, String typeContent, int iconRes, String showType) {
        this.index = index;
        this.typeContent = typeContent;
        this.iconRes = iconRes;
        this.showType = showType;
    }

    public int getIndex() {
        return index;
    }

    public String getTypeContent() {
        return typeContent;
    }

    public String getShowType() {
        return showType;
    }
}

/*
 * Holds one group of an expandable list: a title plus the list of its children, stored as passed
 * in with no copying or null checks.
 */
package com.galrovio.canboss.utils.expandablerecyclerview.models;

import java.util.List;

/**
 * 可展开列表的一组：标题与其子项
 */
public class ExpandableGroup<T> {

    private String title;
    private List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public List<T> getItems() {
        return items;
    }
}

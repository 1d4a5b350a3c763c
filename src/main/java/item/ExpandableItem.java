/*
 * Pairs a list value with an expanded flag that starts false; list click handling toggles it.
 */
package item;

/**
 * A list row's value and whether the row is expanded.
 */
public class ExpandableItem<T> {
    public T value;
    public boolean expanded;

    public ExpandableItem(T value) {
        this.value = value;
    }
}

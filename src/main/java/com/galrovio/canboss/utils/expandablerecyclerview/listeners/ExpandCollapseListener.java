package com.galrovio.canboss.utils.expandablerecyclerview.listeners;

/**
 * Class which serves as a callback for
 * when a group is either expanded or collapsed.
 * <p>
 * See {@link GroupExpandCollapseListener} for a less
 * implementation-dependent callback.
 */
public interface ExpandCollapseListener {
  /**
   * Called when a group is expanded.
   *
   * @param flatPos The raw flat position of the group in the list,
   *                accounting for the flattened out children
   * @param expandedGroupIndex The index of the expanded group
   *                           within all expanded groups
   */
  void onGroupExpanded(int flatPos, int expandedGroupIndex);

  /**
   * Called when a group is collapsed.
   *
   * @param flatPos The raw flat position of the group in the list,
   *                accounting for the flattened out children
   * @param collapsedGroupIndex The index of the collapsed group
   *                            within all collapsed groups
   */
  void onGroupCollapsed(int flatPos, int collapsedGroupIndex);
}

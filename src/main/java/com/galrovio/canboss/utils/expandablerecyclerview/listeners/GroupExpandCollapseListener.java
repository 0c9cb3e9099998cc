package com.galrovio.canboss.utils.expandablerecyclerview.listeners;

import com.galrovio.canboss.utils.expandablerecyclerview.models.ExpandableGroup;

/**
 * Class which serves as a callback for when a group is either expanded or collapsed.
 */
public interface GroupExpandCollapseListener {
  /**
   * Called when a group is expanded
   *
   * @param group The group that was expanded
   */
  void onGroupExpanded(final ExpandableGroup group);

  /**
   * Called when a group is collapsed
   *
   * @param group The group that was collapsed
   */
  void onGroupCollapsed(final ExpandableGroup group);
}

/*
 * Callback that receives a group's flat list position and returns a boolean.
 */
package com.galrovio.canboss.utils.expandablerecyclerview.listeners;

public interface OnGroupClickListener {
  boolean onGroupClick(int flatPos);
}

package com.jalterel.half.components.ui.table.dto;

/**
 * Holds the changed, added and removed flags of a growable pager list.
 */
public class PagerGrowableListDTO {

	/**
	 * All three flags start false and are set independently, so more than one can be true at once.
	 */
	private boolean changed = false;

	private boolean added = false;

	private boolean removed = false;

	public boolean isAdded() {
		return added;
	}

	public boolean isChanged() {
		return changed;
	}

	public boolean isRemoved() {
		return removed;
	}

	/**
	 * @param added
	 */
	public void setAdded(boolean added) {
		this.added = added;
	}

	/**
	 * @param changed
	 */
	public void setChanged(boolean changed) {
		this.changed = changed;
	}

	/**
	 * @param removed
	 */
	public void setRemoved(boolean removed) {
		this.removed = removed;
	}
}

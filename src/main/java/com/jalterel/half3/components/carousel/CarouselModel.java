/*
 * Holds the settings for one carousel as plain mutable fields, with no validation. CarouselTag
 * keeps one instance, fills it through its attribute setters and reads each field back when it
 * builds its JSON configuration. The defaults set here are what the configuration carries when a
 * page omits those attributes: first visible item 0, three visible, a scroll step of 1, and every
 * flag false.
 */
package com.jalterel.half3.components.carousel;

public class CarouselModel {
	private String id;
	private String dataurl;
	private int firstVisible = 0;
	private int numVisible = 3;
	private int scrollIncrement = 1;
	private int selectedItem = 0;
	private int revealAmount = 0;
	private boolean isCircular = false;
	private boolean isVertical = false;
	private boolean isScrollToView = false;
	private int animationSpeed = 0;
	private int autoPlay = 0;
	/**
	 * The no-argument constructor leaves this at 0, and CarouselTag treats 0 as unset, omitting
	 * both numItems and loadItemsHandler from its configuration.
	 */
	private int numItems;
	/**
	 * The constructor has no onClick parameter, so this stays null unless setOnClick is called.
	 */
	private String onClick;
	private String loadItemsHandler;
	
	/**
	 * Leaves every field at its declared default; id, dataurl, onClick and loadItemsHandler start
	 * as null.
	 */
	public CarouselModel(){}

	/**
	 * Sets every field except onClick, replacing all declared defaults. No value is range-checked,
	 * so a negative count or a selected item beyond numItems is stored as given.
	 */
	public CarouselModel(String id, String dataurl, int firstVisible, int numVisible,
			int scrollIncrement, int selectedItem, int revealAmount, boolean isCircular, 
			boolean isVertical, boolean isScrollToView, int animationSpeed, int autoPlay, int numItems, 
			String loadItemsHandler) {
		this.id = id;
		this.dataurl = dataurl;
		this.firstVisible = firstVisible;
		this.numVisible = numVisible;
		this.scrollIncrement = scrollIncrement;
		this.selectedItem = selectedItem;
		this.revealAmount = revealAmount;
		this.isCircular = isCircular;
		this.isVertical = isVertical;
		this.isScrollToView = isScrollToView;
		this.animationSpeed = animationSpeed;
		this.autoPlay = autoPlay;
		this.numItems = numItems;
		this.loadItemsHandler = loadItemsHandler;		
	}
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getFirstVisible() {
		return firstVisible;
	}

	public void setFirstVisible(int firstVisible) {
		this.firstVisible = firstVisible;
	}

	public int getNumVisible() {
		return numVisible;
	}

	public void setNumVisible(int numVisible) {
		this.numVisible = numVisible;
	}

	public int getScrollIncrement() {
		return scrollIncrement;
	}

	public void setScrollIncrement(int scrollIncrement) {
		this.scrollIncrement = scrollIncrement;
	}

	public int getSelectedItem() {
		return selectedItem;
	}

	public void setSelectedItem(int selectedItem) {
		this.selectedItem = selectedItem;
	}

	public int getRevealAmount() {
		return revealAmount;
	}

	public void setRevealAmount(int revealAmount) {
		this.revealAmount = revealAmount;
	}

	/**
	 * The pair is named isCircular/setCircular, so bean introspection sees a property called
	 * circular. CarouselTag exposes the same value as the attribute isCircular through
	 * getIsCircular and setIsCircular.
	 */
	public boolean isCircular() {
		return isCircular;
	}

	public void setCircular(boolean isCircular) {
		this.isCircular = isCircular;
	}

	public boolean isVertical() {
		return isVertical;
	}

	public void setVertical(boolean isVertical) {
		this.isVertical = isVertical;
	}

	public int getAnimationSpeed() {
		return animationSpeed;
	}

	public void setAnimationSpeed(int animationSpeed) {
		this.animationSpeed = animationSpeed;
	}

	public int getAutoPlay() {
		return autoPlay;
	}

	public void setAutoPlay(int autoPlay) {
		this.autoPlay = autoPlay;
	}

	public int getNumItems() {
		return numItems;
	}

	public void setNumItems(int numItems) {
		this.numItems = numItems;
	}

	public String getLoadItemsHandler() {
		return loadItemsHandler;
	}

	public void setLoadItemsHandler(String loadItemsHandler) {
		this.loadItemsHandler = loadItemsHandler;
	}

	public String getDataurl() {
		return dataurl;
	}

	public void setDataurl(String dataurl) {
		this.dataurl = dataurl;
	}
	public String getOnClick() {
		return onClick;
	}
	public void setOnClick(String onClick) {
		this.onClick = onClick;
	}	
	public void setScrollToView(boolean isScrollToView) {
		this.isScrollToView = isScrollToView;
	}

	public boolean isScrollToView() {
		return isScrollToView;
	}
	
	

}

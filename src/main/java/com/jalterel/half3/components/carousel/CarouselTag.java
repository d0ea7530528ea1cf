/*
 * Renders a carousel placeholder and its start-up script when the custom JSP tag closes. The
 * attribute setters write straight into one CarouselModel. doEndTag then turns that model into a
 * JSON configuration and writes an outer div holding Previous and Next links around an empty div
 * named by the tag id. It ends with a script that passes the configuration to HalfCarousel.create
 * once that empty div exists. Of the lifecycle methods only doEndTag is overridden, so start-tag
 * handling follows TagSupport's default.
 */
package com.jalterel.half3.components.carousel;

import com.jalterel.half.core.util.json.JSONException;
import com.jalterel.half.core.util.json.JSONObject;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

public class CarouselTag extends TagSupport{
	/**
	 * Backing store for every attribute; the accessors below only forward to it, and doEndTag
	 * reads it through them.
	 */
	private CarouselModel carouselModel = new CarouselModel();
	/**
	 * The JSP container sets this before doEndTag runs, and doEndTag takes its writer from this
	 * field.
	 */
	private PageContext pageContext;
	   
    public void setPageContext(PageContext pageContext) {
        this.pageContext = pageContext;
    }
	@Override
	public int doEndTag() throws JspException {
		// Any failure, including a JSONException while building the configuration, is printed and
		// swallowed. Nothing reaches the writer before the final println, so the page continues
		// without carousel markup.
		try {
			JspWriter out = pageContext.getOut();
			StringBuffer str = new StringBuffer();
			JSONObject obj = constructConfigurationJSon();
			String JSONStr = obj.toString();
			String prevBtnNormal = "prevBtnNormal";
			String nextBtnNormal = "nextBtnNormal";
			// With id "news", the elements get the ids news_outerDiv, news_prevButton, news and
			// news_nextButton. A null id is concatenated as the text null.
			str.append("<div id='" + getId() + "_outerDiv" + "'>");
			str.append("<a href='javascript:void(0)' class='" + prevBtnNormal
					+ "' id= '" + getId() + "_prevButton" + "'>Previous</a>");
			str.append("<div id='" + getId() + "'>");
			str.append("</div>");
			str.append("<a href='javascript:void(0)' class='" + nextBtnNormal
					+ "' id= '" + getId() + "_nextButton" + "'>Next</a>");
			str.append("</div>");
			// The script is keyed on the inner div's id, so the two must stay identical. YUI's
			// onAvailable calls HalfCarousel.create with the JSON object once an element with that
			// id exists.
			str.append(buildCarousel(JSONStr));
			out.println(str.toString());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// EVAL_PAGE lets the rest of the page render, even after a swallowed error.
		return EVAL_PAGE;
	}
    private JSONObject constructConfigurationJSon() throws JSONException{
    	JSONObject obj = new JSONObject();
    	obj.put("id", getId());
    	obj.put("dataurl", getDataurl());
    	obj.put("firstVisible", getFirstVisible());
    	obj.put("numVisible", getNumVisible());
    	obj.put("scrollIncrement", getScrollIncrement());
    	obj.put("selectedItem", getSelectedItem());
    	obj.put("revealAmount", getRevealAmount());
    	obj.put("isCircular", getIsCircular());
    	obj.put("isVertical", getIsVertical());
    	// Zero numItems counts as unset. With numItems 0 and loadItemsHandler "load", neither key
    	// is written; with numItems 20 and the same handler, both are. An empty or null handler is
    	// never written.
    	if(getNumItems() != 0){
    		obj.put("numItems", getNumItems());
    	}
    	if(getNumItems() != 0 && getLoadItemsHandler() != null && !getLoadItemsHandler().equals("")){
    		obj.put("loadItemsHandler", getLoadItemsHandler());
    	}
    	// Speed is nested as animation.speed, unlike the other settings, which sit at the top
    	// level.
    	JSONObject animationobj = new JSONObject();
    	animationobj.put("speed", getAnimationSpeed());
    	obj.put("animation", animationobj);
    	obj.put("autoPlay", getAutoPlay());
    	obj.put("onClick", getOnClick());
    	obj.put("isScrollToView", getIsScrollToView());
    	return obj;
    }
	/**
	 * Embeds the JSON text unchanged as the third onAvailable argument, so the browser parses it
	 * as an object literal.
	 */
	private StringBuffer buildCarousel(String JSONStr) {
		StringBuffer strCar = new StringBuffer();
		strCar.append("<script>YAHOO.util.Event.onAvailable('" + getId()
				+ "'," + "HalfCarousel.create," + JSONStr + ");");
		strCar.append("</script>");
		return strCar;
	}
	
	@Override
	public String toString() {
		return carouselModel.toString();
	}

	/**
	 * CarouselModel overrides neither equals nor hashCode, so two tags are equal only when they
	 * share one model instance. hashCode delegates the same way, which keeps it consistent with
	 * equals.
	 */
	@Override
	public boolean equals(Object obj) {
		return obj instanceof CarouselTag && carouselModel.equals(((CarouselTag) obj).carouselModel);
	}

	public int getAnimationSpeed() {
		return carouselModel.getAnimationSpeed();
	}

	public int getAutoPlay() {
		return carouselModel.getAutoPlay();
	}

	public int getFirstVisible() {
		return carouselModel.getFirstVisible();
	}

	public String getId() {
		return carouselModel.getId();
	}

	public String getLoadItemsHandler() {
		return carouselModel.getLoadItemsHandler();
	}

	public int getNumItems() {
		return carouselModel.getNumItems();
	}

	public int getNumVisible() {
		return carouselModel.getNumVisible();
	}

	public int getRevealAmount() {
		return carouselModel.getRevealAmount();
	}

	public int getScrollIncrement() {
		return carouselModel.getScrollIncrement();
	}

	public int getSelectedItem() {
		return carouselModel.getSelectedItem();
	}

	@Override
	public int hashCode() {
		return carouselModel.hashCode();
	}

	/**
	 * The boolean accessors use getIs/setIs names, giving the tag the attributes isCircular,
	 * isVertical and isScrollToView, which map onto the model's isX/setX methods.
	 */
	public boolean getIsCircular() {
		return carouselModel.isCircular();
	}

	public boolean getIsScrollToView() {
		return carouselModel.isScrollToView();
	}

	public boolean getIsVertical() {
		return carouselModel.isVertical();
	}

	public void setAnimationSpeed(int animationSpeed) {
		carouselModel.setAnimationSpeed(animationSpeed);
	}

	public void setAutoPlay(int autoPlay) {
		carouselModel.setAutoPlay(autoPlay);
	}

	public void setIsCircular(boolean isCircular) {
		carouselModel.setCircular(isCircular);
	}

	public void setFirstVisible(int firstVisible) {
		carouselModel.setFirstVisible(firstVisible);
	}

	public void setId(String id) {
		carouselModel.setId(id);
	}

	public void setLoadItemsHandler(String loadItemsHandler) {
		carouselModel.setLoadItemsHandler(loadItemsHandler);
	}

	public void setNumItems(int numItems) {
		carouselModel.setNumItems(numItems);
	}

	public void setNumVisible(int numVisible) {
		carouselModel.setNumVisible(numVisible);
	}

	public void setRevealAmount(int revealAmount) {
		carouselModel.setRevealAmount(revealAmount);
	}

	public void setScrollIncrement(int scrollIncrement) {
		carouselModel.setScrollIncrement(scrollIncrement);
	}

	public void setSelectedItem(int selectedItem) {
		carouselModel.setSelectedItem(selectedItem);
	}

	public void setIsVertical(boolean isVertical) {
		carouselModel.setVertical(isVertical);
	}

	public void setIsScrollToView(boolean isScrollToView) {
		carouselModel.setScrollToView(isScrollToView);
	}

	public String getDataurl() {
		return carouselModel.getDataurl();
	}

	public void setDataurl(String dataurl) {
		carouselModel.setDataurl(dataurl);
	}

	public String getOnClick() {
		return carouselModel.getOnClick();
	}

	public void setOnClick(String onClick) {
		carouselModel.setOnClick(onClick);
	}
	
}

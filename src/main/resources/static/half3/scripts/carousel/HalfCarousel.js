/* Carousel of the carousel tag: HalfCarousel.create(cfg) shows the HalfCarouselItemDTOs ({imageurl, displaytext,
   selectedItem}) that dataurl answers (a list, or an object holding one); with numItems and loadItemsHandler,
   the page's handler adds the items on demand instead. */
var HalfCarousel = {
	create: function (c) {
		var E = YAHOO.util.Event, items = [], ready = !c.dataurl || c.loadItemsHandler, car = new YAHOO.widget.Carousel(c.id, {numVisible: c.numVisible || 3,
			firstVisible: c.firstVisible, scrollIncrement: c.scrollIncrement || 1, revealAmount: c.revealAmount,
			isCircular: c.isCircular, isVertical: c.isVertical, numItems: c.numItems, animation: c.animation,
			autoPlayInterval: c.autoPlay});
		// onClick runs for the user's choices, not for the item the data selects
		car.on('itemSelected', function (i) {
			if (ready) {
				HalfGlobalObject.run(c.onClick, items[i], i);
			}
		});
		E.on(c.id + '_prevButton', 'click', function () { car.scrollBackward(); });
		E.on(c.id + '_nextButton', 'click', function () { car.scrollForward(); });
		car.render();
		car.show();
		if (c.autoPlay) {
			car.startAutoPlay();
		}
		if (c.loadItemsHandler) {
			car.on('loadItems', function (o) { HalfGlobalObject.run(c.loadItemsHandler, car, o); });
		} else if (c.dataurl) {
			HalfAjax.getJSON(c.dataurl, function (d) {
				var isArray = YAHOO.lang.isArray, list = isArray(d) ? d : [], k, i;
				for (k in d) {
					list = list.length || !isArray(d[k]) ? list : d[k];
				}
				d = list;
				for (i = 0; i < d.length; i++) {
					items.push(d[i]);
					car.addItem('<img src="' + d[i].imageurl + '" alt=""/><span>' + (d[i].displaytext || '') + '</span>');
					if (d[i].selectedItem == 'true') {
						car.set('selectedItem', i);
					}
				}
				ready = true;
			});
		}
		HalfCarousel[c.id] = car;
	}
};

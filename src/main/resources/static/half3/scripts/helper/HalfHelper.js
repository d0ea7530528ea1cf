/* Help link of the helper tag: HalfHelper.openPage('{"id":..,"name":..,"url":..}') makes <id>_Btn open url in a small window. */
var HalfHelper = {
	openPage: function (json) {
		var c = JSON.parse(json);
		YAHOO.util.Event.on(c.id + '_Btn', 'click', function () {
			window.open(c.url, (c.name || 'help').replace(/\W/g, '_'), 'width=500,height=400,scrollbars=yes,resizable=yes');
		});
	}
};

/* Tabs of the tabView tag: HalfTab.createTab(containerId, {tab: [{label, src, cache, active, onclick, disabled}]}). */
var HalfTab = {
	createTab: function (containerId, tabs) {
		var tv = new YAHOO.widget.TabView(), i;
		for (i = 0; i < tabs.tab.length; i++) {
			(function (t) {
				var tab = new YAHOO.widget.Tab({label: t.label, dataSrc: t.src, cacheData: t.cache == 'true',
					active: t.active == 'true', disabled: t.disabled == 'true'});
				if (t.onclick) {
					tab.on('click', function () { eval(t.onclick); });
				}
				tv.addTab(tab);
			})(tabs.tab[i]);
		}
		tv.appendTo(containerId);
		return tv;
	}
};

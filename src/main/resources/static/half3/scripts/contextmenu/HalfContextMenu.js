/* Menus of the half3 tags: the contextMenu tag (right click on its container) and the row menus of the data tables. */
var HalfContextMenu = {
	// YUI menu items from {menuItems: [{label, jsMethod, jsParams, className}]}; args(item) gives jsMethod's arguments
	items: function (m, args) {
		var r = [], i;
		for (i = 0; i < (m.menuItems || []).length; i++) {
			(function (it) {
				r.push({text: it.label, classname: it.className, onclick: {fn: function () { window[it.jsMethod].apply(window, args(it)); }}});
			})(m.menuItems[i]);
		}
		return r;
	},
	createMenu: function (containerId, id, m) {
		var menu = new YAHOO.widget.ContextMenu(id, {trigger: containerId});
		menu.addItems(HalfContextMenu.items(m, function (it) { return it.jsParams || []; }));
		menu.render(document.body);
		return menu;
	},
	// a click on a cell of menuColumns (any column when none are given) opens the menu for its row;
	// jsParams name the row's fields passed to jsMethod
	forTable: function (dt, m) {
		var rec, menu = new YAHOO.widget.Menu(dt.getId() + '_menu');
		menu.addItems(HalfContextMenu.items(m, function (it) {
			var a = [], p = it.jsParams || [], i;
			for (i = 0; i < p.length; i++) {
				a.push(rec.getData(p[i]));
			}
			return a;
		}));
		menu.render(document.body);
		dt.subscribe('cellClickEvent', function (o) {
			var key = dt.getColumn(o.target).key;
			if (!m.menuColumns || ('|' + m.menuColumns.join('|') + '|').indexOf('|' + key + '|') >= 0) {
				rec = dt.getRecord(o.target);
				menu.cfg.setProperty('xy', YAHOO.util.Event.getXY(o.event));
				menu.show();
			}
		});
	}
};

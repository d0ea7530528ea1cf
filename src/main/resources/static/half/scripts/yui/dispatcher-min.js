/* Not a YUI module: YAHOO.plugin.Dispatcher.delegate(tab, tabView), which the tabbed panel tag calls for each tab:
   adds the tab and, unless the panel says exectuteScripts="false", runs the scripts of the content its dataSrc loads. */
YAHOO.namespace('plugin');
YAHOO.plugin.Dispatcher = {
	delegate: function (tab, tabView) {
		tab.on('dataLoadedChange', function () {
			var panel = tabView.get('element').parentNode, s = tab.get('contentEl').getElementsByTagName('script'), i;
			for (i = 0; i < s.length && !(panel && panel.getAttribute('exectuteScripts') == 'false'); i++) {
				(0, eval)(s[i].text);
			}
		});
		tabView.addTab(tab);
	}
};

/* Tree of the treeView tag: HalfTreeView.buildTree({url, Id, labelClick}) shows the HalfTreeViewDataDTO tree
   ({id, highlightState, children}, or a list of them) that url answers; with selection, a click toggles a node's check. */
var HalfTreeView = {
	buildTree: function (c) {
		HalfAjax.getJSON(c.url, function (data) {
			var tree = new YAHOO.widget.TreeView(c.Id), check = /ygtv-checkbox/.test(document.getElementById(c.Id).className);
			function add(nodes, parent) {
				for (var i = 0; i < nodes.length; i++) {
					add(nodes[i].children || [], new YAHOO.widget.TextNode({label: nodes[i].id,
						highlightState: parseInt(nodes[i].highlightState, 10) || 0, propagateHighlightUp: check, propagateHighlightDown: check}, parent, true));
				}
			}
			add(data.length === undefined ? data.children || [data] : data, tree.getRoot());
			tree.subscribe('clickEvent', function (o) {
				HalfGlobalObject.run(c.labelClick, o.node);
				if (check) {
					o.node.toggleHighlight();
					return false;
				}
				return true;
			});
			tree.render();
			HalfTreeView.tree = tree;
		});
	}
};

/* Read-only data table of the webTable tag (engine: HalfGrid in common/CommonAjax.js). */
var HalfWebTable = {
	renderSimpleTable: function (p) {
		var t = p.tableProps[0], F = YAHOO.widget.DataTable.Formatter, cols = [], i, dt;
		for (i = 0; i < p.fieldNames.length; i++) {
			cols.push({key: p.fieldNames[i], label: p.columnLabels[i], sortable: p.columnSort[i] == 'true',
				formatter: F[p.colTypes[i]] ? p.colTypes[i] : undefined});
		}
		dt = HalfGrid.create(t.containerDiv, p, cols, t.pagination && t.pageSize);
		dt.subscribe('checkboxClickEvent', function (o) {
			HalfGlobalObject.run(p.onChangeMethods[dt.getColumn(o.target).getKeyIndex()], dt.getRecord(o.target).getData(), o.target.checked);
		});
		if (p.menuData) {
			HalfContextMenu.forTable(dt, p.menuData);
		}
		HalfGrid.afterLoad(dt, function () { HalfGlobalObject.run(p.onAfterPagination, dt); });
		HalfGlobalObject.run(p.onInitialize, dt);
		return dt;
	}
};

/* Data entry grid of the dataEntryTable tag: the editable grid without paging (HalfGrid.editable in common/CommonAjax.js). */
var HalfDataEntryGrid = {
	renderSimpleTable: function (p) {
		return HalfGrid.editable(p, 0);
	}
};

/* Editable, paged grid of the editableWebTable tag (engine: HalfGrid.editable in common/CommonAjax.js). */
var HalfEditableWebTable = {
	renderSimpleTable: function (p) {
		return HalfGrid.editable(p, p.tableProps[0].pageSize);
	}
};

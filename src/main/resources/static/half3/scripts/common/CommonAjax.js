/* Requests of the half3 widgets: JSON reads, and posts in the framework's form (halfJsonSubmitData, read by BaseAction). */
var HalfAjax = {
	getJSON: function (url, fn) {
		YAHOO.util.Connect.asyncRequest('GET', url, {success: function (o) { fn(JSON.parse(o.responseText)); }, failure: HalfAjax.fail});
	},
	post: function (url, data, fn) {
		YAHOO.util.Connect.asyncRequest('POST', url, {success: fn || function () {}, failure: HalfAjax.fail},
			'halfJsonSubmitData=' + encodeURIComponent(JSON.stringify(data)));
	},
	fail: function (o) {
		YAHOO.log('request failed: ' + o.status + ' ' + o.statusText, 'error', 'HalfAjax');
	}
};

/* The data tables of the half3 tags: a YUI DataTable over the JSON of the datasource URL
   ({<datasource>: rows, <totalRecords>: n}), paged on the server (startIndex, results parameters). */
var HalfGrid = {
	// the tables of the page by tag id (web table: containerDiv)
	tables: {},
	create: function (div, p, cols, pageSize) {
		var t = p.tableProps[0], url = eval(p.dataSourceURLMethod), dt,
			ds = new YAHOO.util.XHRDataSource(url + (url.indexOf('?') < 0 ? '?' : '&'));
		ds.responseType = YAHOO.util.DataSource.TYPE_JSON;
		ds.responseSchema = {resultsList: t.datasource, metaFields: {total: t.totalrecords}};
		// rows may also come as HalfTableRowDTOs: {cellMap: {key: {value: v}}, readonly, deleteRow, ...}
		ds.doBeforeParseData = function (req, res) {
			var rows = res[t.datasource] || [], i, k, r;
			for (i = 0; i < rows.length; i++) {
				if ((r = rows[i]).cellMap) {
					rows[i] = {_row: r};
					for (k in r.cellMap) {
						rows[i][k] = r.cellMap[k].value;
					}
				}
			}
			return res;
		};
		dt = new YAHOO.widget.DataTable(div, cols, ds, {dynamicData: true,
			paginator: pageSize ? new YAHOO.widget.Paginator({rowsPerPage: pageSize}) : null});
		dt.handleDataReturnPayload = function (req, res, pl) {
			pl = pl || {};
			pl.totalRecords = res.meta.total;
			return pl;
		};
		if (t.rowSelect) {
			dt.subscribe('rowClickEvent', dt.onEventSelectRow);
		}
		return HalfGrid.tables[t.id || t.containerDiv] = dt;
	},
	// runs fn after the rows of each server answer are shown
	afterLoad: function (dt, fn) {
		var loaded = false;
		dt.subscribe('dataReturnEvent', function () { loaded = true; });
		dt.subscribe('postRenderEvent', function () { if (loaded) { loaded = false; fn(); } });
	},
	reload: function (dt) {
		var st = dt.getState();
		dt.getDataSource().sendRequest(dt.get('generateRequest')(st, dt),
			{success: dt.onDataReturnSetRows, failure: dt.onDataReturnSetRows, scope: dt, argument: st});
	},
	editor: function (type, list) {
		var W = YAHOO.widget;
		return /^(readonly|label)$/.test(type) ? null : /^(select|dropdown|list)$/.test(type) ? new W.DropdownCellEditor({dropdownOptions: list || []})
			: type == 'checkbox' ? new W.CheckboxCellEditor({checkboxOptions: list || ['Y']}) : new W.TextboxCellEditor();
	},
	link: function (text) {
		return function (el) { el.innerHTML = '<a href="javascript:void(0)">' + text + '</a>'; };
	},
	// the editable grids: cells are edited in place; rows are saved and deleted through the page's
	// functions (saveURLMethod, deleteURLMethod), which get the rows and give the URL to post them to
	editable: function (p, pageSize) {
		var t = p.tableProps[0], box = document.getElementById(t.id), cols = [], changed = {}, i, k, dt, btns, added;
		box.innerHTML = '<div></div><div class="halfGridButtons"></div>';
		for (i = 0; i < p.fieldNames.length; i++) {
			k = p.fieldNames[i];
			cols.push({key: k, label: p.columnLabels[i], width: parseInt(p.columnWidth[i], 10) || undefined,
				editor: HalfGrid.editor(p.colTypes[k], window[p.listNames[k]])});
		}
		if (p.showEditColumn == 'true') {
			cols.push({key: '_edit', label: ' ', formatter: HalfGrid.link('Edit')});
		}
		if (p.showDeleteColumn == 'true') {
			cols.push({key: '_delete', label: ' ', formatter: HalfGrid.link('Delete')});
		}
		dt = HalfGrid.create(box.firstChild, p, cols, pageSize);
		// {<table id>: {<record id>: row}}, the shape BaseAction.getTableDataList reads
		function rows(recs) {
			var r = {}, j, d;
			r[t.id] = {};
			for (j in recs) {
				d = YAHOO.lang.merge(recs[j].getData());
				delete d._row;
				r[t.id][j] = d;
			}
			return r;
		}
		function save() {
			var data = rows(changed), url = HalfGlobalObject.run(p.saveURLMethod, data[t.id]);
			if (typeof url == 'string') {
				HalfAjax.post(url, data, function () { changed = {}; HalfGrid.reload(dt); });
			}
		}
		function remove(rec) {
			var one = {}, data, url;
			one[rec.getId()] = rec;
			data = rows(one);
			url = HalfGlobalObject.run(p.deleteURLMethod, data[t.id]);
			delete changed[rec.getId()];
			if (typeof url == 'string') {
				HalfAjax.post(url, data, function () { HalfGrid.reload(dt); HalfGlobalObject.run(p.doAfterDelete, data[t.id]); });
			} else {
				dt.deleteRow(rec);
			}
		}
		function edit(rec, col) {
			var row = rec.getData('_row') || {}, j;
			for (j = 0; !col && j < cols.length; j++) {
				col = cols[j].editor && dt.getColumn(cols[j].key);
			}
			if (col && col.editor && !row.readonly && !row.blockEdit) {
				dt.showCellEditor(dt.getTdEl({record: rec, column: col}));
			}
		}
		dt.subscribe('cellClickEvent', function (o) {
			var col = dt.getColumn(o.target), rec = dt.getRecord(o.target);
			if (col.key == '_delete') {
				if ((rec.getData('_row') || {}).deleteRow !== false) {
					remove(rec);
				}
			} else if (col.key == '_edit') {
				edit(rec);
			} else {
				HalfGlobalObject.run(p.onClickMethods[col.key], rec.getData());
				edit(rec, col);
			}
		});
		dt.subscribe('rowClickEvent', function (o) { HalfGlobalObject.run(p.onRowClick, dt.getRecord(o.target).getData()); });
		dt.subscribe('editorBlurEvent', function (o) { HalfGlobalObject.run(p.onBlurMethods[o.editor.getColumn().key], o.editor.getRecord().getData()); });
		dt.subscribe('editorSaveEvent', function (o) {
			var rec = o.editor.getRecord();
			changed[rec.getId()] = rec;
			HalfGlobalObject.run(p.onChangeMethods[o.editor.getColumn().key], o.newData, rec.getData());
			if (p.saveType == 'row') {
				save();
			}
		});
		// a new row is edited once it is drawn (at once without paging, after the redraw with it)
		dt.subscribe('rowAddEvent', function (o) {
			added = changed[o.record.getId()] = o.record;
			editAdded();
		});
		dt.subscribe('postRenderEvent', editAdded);
		function editAdded() {
			if (added && dt.getTrEl(added)) {
				edit(added);
				added = null;
			}
		}
		btns = box.lastChild;
		if (p.showAddRowButton == 'true') {
			btns.appendChild(HalfGrid.button(p.addBtnLable || 'Add Row', function () { dt.addRow({}); }));
		}
		if (p.showSaveTableButton == 'true') {
			btns.appendChild(HalfGrid.button('Save', save));
		}
		if (p.menuData) {
			HalfContextMenu.forTable(dt, p.menuData);
		}
		HalfGrid.afterLoad(dt, function () { HalfGlobalObject.run(p.doAfterLoad, dt); });
		return dt;
	},
	button: function (text, fn) {
		var b = document.createElement('button');
		b.type = 'button';
		b.innerHTML = text;
		// kept from the document, where the table would close the editor fn opens
		b.onclick = function (e) {
			e.stopPropagation();
			fn();
		};
		return b;
	}
};

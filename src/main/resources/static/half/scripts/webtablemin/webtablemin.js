/* Table of the tableMin tag: renderSimpleTable(url, fields, labels, formatters, containerDiv, tableProps) shows, a page
   at a time, the rows of the JSON that url (ending in ? or &) answers to startIndex/results: {<datasource>: rows,
   <totalrecords>: n}. A formatter names a function (cell, row, field, value); rowDelete posts <deleteParam> to
   deleteAction and shows deleteMessage in messageDiv; rowSelect marks a clicked row. */
function renderSimpleTable(url, fields, labels, formatters, containerDiv, tableProps) {
	var t = tableProps[0], size = t.pagination ? t.pageSize : 1000000, start = 0, box = document.getElementById(containerDiv);
	function fn(name) {
		try {
			return name && eval(name);
		} catch (e) {
			return null;
		}
	}
	function td(tr, html) {
		var c = tr.insertCell(-1);
		c.innerHTML = html;
		return c;
	}
	function request(method, u, body, done) {
		var x = new XMLHttpRequest();
		x.open(method, u);
		x.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');
		x.onload = function () {
			if (x.status == 200) {
				done(x.responseText);
			}
		};
		x.send(body);
	}
	function load() {
		request('GET', url + 'startIndex=' + start + '&results=' + size, null, function (text) {
			var d = JSON.parse(text), rows = d[t.datasource] || [], total = d[t.totalrecords] || rows.length,
				table = document.createElement('table'), tr = table.insertRow(-1), i, j, f;
			table.className = 'webtablemin';
			for (j = 0; j < labels.length; j++) {
				td(tr, labels[j]).className = 'header';
			}
			for (i = 0; i < rows.length; i++) {
				tr = table.insertRow(-1);
				for (j = 0; j < fields.length; j++) {
					f = fn(formatters[j]);
					typeof f == 'function' ? f(td(tr, ''), rows[i], fields[j], rows[i][fields[j]]) : td(tr, rows[i][fields[j]] == null ? '' : rows[i][fields[j]]);
				}
				if (t.rowDelete) {
					td(tr, '<a href="javascript:void(0)">Delete</a>').firstChild.onclick = remove(rows[i]);
				}
				if (t.rowSelect) {
					tr.onclick = function () { this.className = this.className ? '' : 'selected'; };
				}
			}
			box.innerHTML = '';
			box.appendChild(table);
			if (t.pagination && total > size) {
				tr = td(table.insertRow(-1), (start / size + 1) + ' / ' + Math.ceil(total / size) + ' <a href="javascript:void(0)">&lt;</a> <a href="javascript:void(0)">&gt;</a>');
				tr.colSpan = fields.length + (t.rowDelete ? 1 : 0);
				tr.childNodes[1].onclick = function () { start = Math.max(0, start - size); load(); };
				tr.childNodes[3].onclick = function () { if (start + size < total) { start += size; load(); } };
			}
		});
	}
	function remove(row) {
		return function () {
			request('POST', t.deleteAction, t.deleteParam + '=' + encodeURIComponent(row[t.deleteParam]), function () {
				var m = document.getElementById(t.messageDiv);
				if (m) {
					m.innerHTML = t.deleteMessage;
				}
				load();
			});
		};
	}
	if (box) {
		load();
	}
}

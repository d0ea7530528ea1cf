/* Date field of the dateMin tag: a click on the button div CALBUTTON<input id> opens a month table under it;
   a picked day goes into the input as dd/MM/yyyy. */
(function () {
	function pad(n) {
		return (n < 10 ? '0' : '') + n;
	}
	function show(btn, input, y, m) {
		y = new Date(y, m, 1).getFullYear();
		m = (m + 12) % 12;
		var box = btn.datemin, first = new Date(y, m, 1).getDay(), days = new Date(y, m + 1, 0).getDate(), i,
			h = '<tr><th><a>&lt;</a></th><th colspan="5">' + pad(m + 1) + '/' + y + '</th><th><a>&gt;</a></th></tr><tr>';
		if (!box) {
			box = btn.datemin = btn.parentNode.insertBefore(document.createElement('table'), btn.nextSibling);
			box.className = 'datemin';
		}
		for (i = 0; i < first; i++) {
			h += '<td></td>';
		}
		for (i = 1; i <= days; i++) {
			h += '<td><a>' + i + '</a></td>' + ((first + i) % 7 ? '' : '</tr><tr>');
		}
		box.innerHTML = h + '</tr>';
		box.style.display = '';
		box.onclick = function (e) {
			var t = e.target.innerHTML;
			if (e.target.tagName == 'A') {
				if (t == '&lt;' || t == '&gt;') {
					show(btn, input, y, m + (t == '&lt;' ? -1 : 1));
				} else {
					input.value = pad(+t) + '/' + pad(m + 1) + '/' + y;
					box.style.display = 'none';
				}
			}
		};
	}
	document.addEventListener('click', function (e) {
		var b = e.target, input = b.id && b.id.indexOf('CALBUTTON') == 0 && document.getElementById(b.id.substring(9)), d;
		if (input) {
			d = /^(\d\d?)\/(\d\d?)\/(\d{4})$/.exec(input.value);
			show(b, input, d ? +d[3] : new Date().getFullYear(), d ? d[2] - 1 : new Date().getMonth());
		}
	});
})();

/* Date picker of the calendar tag: datePickerController.create() gives each input of class format-d-m-y a
   YUI calendar, which getDatePicker(id).show() opens under it; a pick writes dd/mm/yyyy into the input. */
var datePickerController = {
	pickers: {},
	create: function () {
		var ins = document.getElementsByTagName('input'), i;
		for (i = 0; i < ins.length; i++) {
			if (/\bformat-d-m-y\b/.test(ins[i].className) && !this.pickers[ins[i].id]) {
				this.pickers[ins[i].id] = this.picker(ins[i]);
			}
		}
	},
	getDatePicker: function (id) {
		return this.pickers[id];
	},
	picker: function (el) {
		var cal;
		function pad(n) { return (n < 10 ? '0' : '') + n; }
		return {show: function () {
			var m = /^(\d\d?)\/(\d\d?)\/(\d{4})$/.exec(el.value), div;
			if (!cal) {
				div = document.createElement('div');
				div.style.position = 'absolute';
				div.style.zIndex = 10;
				el.parentNode.insertBefore(div, document.getElementById(el.id + 'Btn').nextSibling);
				cal = new YAHOO.widget.Calendar(div, {close: true});
				cal.selectEvent.subscribe(function (type, args) {
					var d = args[0][0];
					el.value = pad(d[2]) + '/' + pad(d[1]) + '/' + d[0];
					cal.hide();
				});
			}
			if (m) {
				cal.select(m[2] + '/' + m[1] + '/' + m[3]);
				cal.cfg.setProperty('pagedate', m[2] + '/' + m[3]);
			}
			cal.render();
			cal.show();
		}};
	}
};

/* Two lists of the multiSelectBox tag: Add moves the selected options of the left box to the right one, Remove back;
   onBeforeAdd/onBeforeRemove get each option and can refuse it by returning false. */
var HalfMultiSelectBox = {
	createElementYUI: function (c) {
		var L = document.getElementById(c.id + '_HalfMultiSelect_LeftSelectBox'),
			R = document.getElementById(c.id + '_HalfMultiSelect_RightSelectBox'), E = YAHOO.util.Event;
		function move(from, to, before) {
			var opts = [].slice.call(from.options), i;
			for (i = 0; i < opts.length; i++) {
				if (opts[i].selected && HalfGlobalObject.run(before, opts[i]) !== false) {
					to.appendChild(opts[i]);
				}
			}
		}
		L.className = R.className = c.cssClass || '';
		E.on(c.id + 'RightBtn', 'click', function () { move(L, R, c.onBeforeAdd); });
		E.on(c.id + 'LeftBtn', 'click', function () { move(R, L, c.onBeforeRemove); });
		E.on(L, 'click', function () { HalfGlobalObject.run(c.onLeftBoxClick, L); });
		E.on(R, 'click', function () { HalfGlobalObject.run(c.onRightBoxClick, R); });
	}
};

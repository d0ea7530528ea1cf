/* Page-wide state of the half3 tags (treeDiv, validationRules, formId are set by the tags) and shared helpers. */
var HalfGlobalObject = {
	// text the calendar tag puts in its field before the picker is created
	globalDateDisplayFormatForDatePicker: '',
	// the webapp's context path, from this script's own address (<context>/struts/half3/...)
	contextPath: new URL(document.currentScript.src).pathname.replace(/\/struts\/half3\/.*/, ''),
	// runs a page callback named by a tag attribute ("f" or "f()") with the given arguments, or
	// evaluates it as script; unset ("null" or empty) does nothing
	run: function (f) {
		if (!f || f == 'null') {
			return undefined;
		}
		var fn = window[f.replace(/\(\)$/, '')];
		return typeof fn == 'function' ? fn.apply(window, [].slice.call(arguments, 1)) : eval(f);
	}
};

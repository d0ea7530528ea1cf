/* Language switch of the i18n text field tag. I18TF_<id>_hid holds the text of each language as lang`~text pairs
   joined by !~; I18TF_<id>_select picks the language that I18TF_<id>_text shows and edits. */
function I18TF_el(id, s) {
	return document.getElementById('I18TF_' + id + '_' + s);
}
// the language the text field shows: the one chosen last, at first the one the page selected
function I18TF_shown(sel) {
	for (var i = 0; !sel.shown && i < sel.options.length; i++) {
		sel.shown = sel.options[i].defaultSelected ? sel.options[i].value : '';
	}
	return sel.shown || sel.options[0].value;
}
// keeps the text of the language shown in the hidden field
function fnSetValue(id) {
	var sel = I18TF_el(id, 'select'), hid = I18TF_el(id, 'hid'), pairs = hid.value ? hid.value.split('!~') : [], out = [], i,
		lang = I18TF_shown(sel);
	for (i = 0; i < pairs.length; i++) {
		if (pairs[i].split('`~')[0] != lang) {
			out.push(pairs[i]);
		}
	}
	out.push(lang + '`~' + I18TF_el(id, 'text').value);
	hid.value = out.join('!~');
}
// shows the text of the language now chosen
function fnDispValue(id) {
	var sel = I18TF_el(id, 'select'), text = I18TF_el(id, 'text'), pairs, i;
	if (sel.value == I18TF_shown(sel)) {
		return;
	}
	fnSetValue(id);
	pairs = I18TF_el(id, 'hid').value.split('!~');
	text.value = '';
	for (i = 0; i < pairs.length; i++) {
		if (pairs[i].split('`~')[0] == sel.value) {
			text.value = pairs[i].substring(pairs[i].indexOf('`~') + 2);
		}
	}
	text.style.direction = sel.value == '2' ? 'rtl' : 'ltr';
	sel.shown = sel.value;
}

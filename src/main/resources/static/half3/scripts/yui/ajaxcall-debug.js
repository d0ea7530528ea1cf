/* Not a YUI module: loadAjaxForContainer(url, id, formId), which the container tag calls to fill its body
   (element id) with what url answers, posting the fields of form formId when one is given. */
function loadAjaxForContainer(url, id, formId) {
	var f = formId && document.getElementById(formId), x = new XMLHttpRequest();
	x.open(f ? 'POST' : 'GET', url);
	x.onload = function () { document.getElementById(id).innerHTML = x.responseText; };
	x.send(f ? new URLSearchParams(new FormData(f)) : null);
}

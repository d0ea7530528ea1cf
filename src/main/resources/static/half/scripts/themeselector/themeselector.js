/* Theme list of the theme selector tag: TS_setTheme(contextPath) stores the chosen theme in the session
   (/halfcommon/themes.action) and reloads the page in it. */
function TS_setTheme(ctx) {
	var v = document.getElementById('TS_themeSelector').value, x = new XMLHttpRequest();
	if (v != '-1') {
		x.open('GET', ctx + '/halfcommon/themes.action?selectedTheme=' + encodeURIComponent(v));
		x.onload = function () { location.reload(); };
		x.send();
	}
}

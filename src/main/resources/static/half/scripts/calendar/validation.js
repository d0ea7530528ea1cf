/* Date check of the date tag: isValidDate(input) is true when the input holds a real dd/MM/yyyy date. */
function isValidDate(el) {
	var m = /^(\d\d?)\/(\d\d?)\/(\d{4})$/.exec(el.value), d = m && new Date(m[3], m[2] - 1, m[1]);
	return !!d && d.getDate() == m[1] && d.getMonth() == m[2] - 1;
}

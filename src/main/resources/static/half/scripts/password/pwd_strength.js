/* Strength meter of the password tag: runPassword(value, id) names the strength in <id>_text and sizes <id>_bar. */
function runPassword(v, id) {
	var s = (v.length >= 8) + (/[a-z]/.test(v) && /[A-Z]/.test(v)) + /\d/.test(v) + /[^a-zA-Z0-9]/.test(v),
		c = ['#c00', '#f60', '#fc0', '#9c0', '#090'][s], t = document.getElementById(id + '_text'), b = document.getElementById(id + '_bar');
	t.innerHTML = v ? ['Very weak', 'Weak', 'Medium', 'Strong', 'Very strong'][s] : '';
	t.style.color = b.style.backgroundColor = c;
	b.style.width = v ? (s + 1) * 20 + 'px' : '0px';
}

/* File attachment of the uploader tag: HalfUploader.create({id: [id], defaultlabel, title, onAfterUpload}) makes
   <id>_attachbtn open a dialog in <id>_popup that posts the chosen file to /half3/uploadDoc.action; the names of the
   uploaded files go to <id>_filenames and, as {"files": [...]}, to the hidden <id>; then onAfterUpload runs. */
var HalfUploader = {
	create: function (c) {
		var id = c.id[0], names = [], pop = document.getElementById(id + '_popup'), dlg,
			multiple = document.getElementById('ismultiple_' + id);
		pop.innerHTML = '<div class="hd">' + (c.title ? c.title[0] : '') + '</div><div class="bd"><form method="post" enctype="multipart/form-data" action="'
			+ HalfGlobalObject.contextPath + '/half3/uploadDoc.action"><input type="file" name="upload"/></form></div>';
		dlg = new YAHOO.widget.Dialog(pop, {visible: false, fixedcenter: true, width: '30em', postmethod: 'async',
			buttons: [{text: 'Upload', handler: function () { this.submit(); }, isDefault: true},
				{text: 'Cancel', handler: function () { this.cancel(); }}]});
		dlg.callback = {upload: function (o) {
			var file = pop.getElementsByTagName('input')[0].value.replace(/^.*[\\\/]/, '');
			if (/"status"\s*:\s*"failure"/.test(o.responseText)) {
				document.getElementById(id + '_filenames').innerHTML = 'Upload failed: ' + file;
				return;
			}
			names = multiple ? names.concat(file) : [file];
			document.getElementById(id).value = JSON.stringify({files: names});
			document.getElementById(id + '_filenames').innerHTML = names.join(', ');
			HalfGlobalObject.run(c.onAfterUpload && c.onAfterUpload[0], names);
		}};
		dlg.render();
		YAHOO.util.Event.on(id + '_attachbtn', 'click', function (e) {
			YAHOO.util.Event.preventDefault(e);
			dlg.show();
		});
	}
};

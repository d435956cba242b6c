/*
 * Confirm-button handler for the rationale dialog: it asks the system for the stored permissions
 * through the owning helper and its host.
 */
package com.ma32767.common.media;

import android.content.DialogInterface;

class RationaleClickListener implements DialogInterface.OnClickListener {
	final PermissionHelper owner;
	final String[] permissions;

	RationaleClickListener(PermissionHelper owner, String[] permissions) {
		this.owner = owner;
		this.permissions = permissions;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.requestPermissionsFor(owner.host, permissions, 1000);
	}
}

package org.cocos2dx.plugins;

// Base class of the platform module. Defaults do nothing so
// that checkValidate can tell which of them a platform overrides.

public abstract class IPlatBase extends IPayBase {

	public void loginUseSdk(CompleteCallback cbLogin, CompleteCallback cbLogout) {
	}

	public void loginUseSdkEX(CompleteCallback cbLogin, CompleteCallback cbLogout) {
	}

	public void sharedMessage(int type, String str, String filename, CompleteCallback cbEnd) {
	}

	public void showExitView(CompleteCallback cbEnd) {
	}

	/** null means "no own id": BasePlatUtils then uses the manifest D2_PlatformID. */
	public String getPlatformId() {
		return null;
	}
}

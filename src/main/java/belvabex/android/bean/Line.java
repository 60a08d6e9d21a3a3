/*
 * Mutable bean holding two independent flags for one line: whether it is yang and whether it is
 * changing.
 */
package belvabex.android.bean;

public class Line {

	private boolean changing;
	
	private boolean yang;

	public boolean isChanging() {
		return changing;
	}

	public void setChanging(boolean changing) {
		this.changing = changing;
	}

	public boolean isYang() {
		return yang;
	}

	public void setYang(boolean yang) {
		this.yang = yang;
	}
	
}

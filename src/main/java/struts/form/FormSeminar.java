/*
 * Carries a seminar request's fields: query names the operation, which the tests set to "regist",
 * "delete" or null; title and area describe a new seminar; sid picks one.
 */
package struts.form;

import org.apache.struts.action.ActionForm;

public class FormSeminar extends ActionForm {

	private String query;
	private String title;
	private String area;
	private int sid;

	public String getQuery() {
		return query;
	}

	public void setQuery(String query) {
		this.query = query;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public int getSid() {
		return sid;
	}

	public void setSid(int sid) {
		this.sid = sid;
	}
}

/*
 * Holds one row of the seminar list for display: the seminar's sid, title, registration date and
 * area, plus personCnt, the number of people attending, which the tests check after sign-ups and
 * deletions.
 */
package struts.vo;

import java.util.Date;

public class VoSeminar {

	private int sid;
	private String title;
	private Date sDate;
	private String area;
	private int personCnt;

	public int getSid() {
		return sid;
	}

	public void setSid(int sid) {
		this.sid = sid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Date getsDate() {
		return sDate;
	}

	public void setsDate(Date sDate) {
		this.sDate = sDate;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public int getPersonCnt() {
		return personCnt;
	}

	public void setPersonCnt(int personCnt) {
		this.personCnt = personCnt;
	}
}

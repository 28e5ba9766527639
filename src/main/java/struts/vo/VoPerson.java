/*
 * Holds one row of the person list for display: number, name, gender and seminarCnt, the number of
 * seminars the person attends, which the tests check after sign-ups and deletions.
 */
package struts.vo;

public class VoPerson {

	private int seq;
	private String name;
	private String gender;
	private int seminarCnt;

	public int getSeq() {
		return seq;
	}

	public void setSeq(int seq) {
		this.seq = seq;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public int getSeminarCnt() {
		return seminarCnt;
	}

	public void setSeminarCnt(int seminarCnt) {
		this.seminarCnt = seminarCnt;
	}
}

/*
 * Maps a seminar with a database-generated sid, title, area and registration date. Its attendees
 * come through PERSON_SEMINAR with the columns the other way round from Person, so sid points at
 * the seminar and seq at the person.
 */
package com.tistory.antop;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;

@Entity
public class Seminar {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private int sid;
	private String title;
	// 세미나 등록일
	private Date sDate = new Date();
	private String area;

	// 수강자 (같은 연결 테이블, 세미나를 지우면 연결도 지워진다)
	@ManyToMany
	@JoinTable(name = "PERSON_SEMINAR", joinColumns = @JoinColumn(name = "sid"), inverseJoinColumns = @JoinColumn(name = "seq"))
	private Set<Person> persons = new HashSet<Person>();

	public int getSid() {
		return sid;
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

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public Set<Person> getPersons() {
		return persons;
	}
}

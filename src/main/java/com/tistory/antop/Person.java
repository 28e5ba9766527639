/*
 * Maps a person with a database-generated number, name and gender, and the seminars the person
 * attends, through the PERSON_SEMINAR link table. In that table, seq points at the person and sid
 * at the seminar, and Seminar maps the same table from its side.
 */
package com.tistory.antop;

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
public class Person {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private int seq;
	private String name;
	private String gender;

	// 수강하는 세미나 (연결 테이블 PERSON_SEMINAR)
	@ManyToMany
	@JoinTable(name = "PERSON_SEMINAR", joinColumns = @JoinColumn(name = "seq"), inverseJoinColumns = @JoinColumn(name = "sid"))
	private Set<Seminar> seminars = new HashSet<Seminar>();

	public int getSeq() {
		return seq;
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

	public Set<Seminar> getSeminars() {
		return seminars;
	}

	/** 세미나 수강 (이미 수강중이면 그대로) */
	public void addSeminar(Seminar seminar) {
		// Set.add leaves the set unchanged if this seminar object is already in it, so a repeated
		// sign-up adds nothing; Seminar's persons set is not updated.
		seminars.add(seminar);
	}
}

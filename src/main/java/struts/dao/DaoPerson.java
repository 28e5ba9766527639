/*
 * Reads and writes Person entities through Hibernate. Each method takes the current session from
 * HibernateUtil, begins a transaction, does its work, commits and closes the session. The write
 * methods roll back and rethrow on a RuntimeException. getPersonList copies entities into VoPerson
 * objects with their seminar counts, and addToSeminar links persons to seminars.
 */
package struts.dao;

import com.tistory.antop.Person;
import com.tistory.antop.Seminar;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

import struts.vo.VoPerson;

import util.HibernateUtil;
import util.Utility;

public class DaoPerson {

	/** 개인정보 등록 @param name, gender */
	public void insertPerson(String name, String gender) {

		Session sess = HibernateUtil.getCurrentSession();
		Transaction tx = sess.beginTransaction();

		try {
			Person p = new Person();
			p.setName(name);
			p.setGender(gender);
			sess.save(p);

			tx.commit();
		} catch (RuntimeException e) {
			tx.rollback();
			throw e;
		} finally {
			HibernateUtil.closeSession();
		}
	}

	/** 개인정보 삭제 @param seq */
	public void deletePerson(int seq) {

		Session sess = HibernateUtil.getCurrentSession();
		Transaction tx = sess.beginTransaction();

		try {
			// Gets the entity by primary key, possibly as a proxy, so that delete can remove it
			// within this transaction.
			Person p = sess.load(Person.class, seq);
			sess.delete(p);

			tx.commit();
		} catch (RuntimeException e) {
			tx.rollback();
			throw e;
		} finally {
			HibernateUtil.closeSession();
		}
	}

	/** 개인정보 조회 @return List<VoPerson> */
	public List<VoPerson> getPersonList(String srchWord) {

		List<VoPerson> list = new ArrayList<VoPerson>();
		Session sess = HibernateUtil.getCurrentSession();
		Transaction tx = sess.beginTransaction();

		Criteria crit = sess.createCriteria(Person.class);
		// Newest first, by seq in descending order.
		crit.addOrder(Order.desc("seq"));
		// 검색어가 존재할 경우
		if (!Utility.isEmpty(srchWord)) {
			// Substring match: for example, "im" matches any name containing "im". When
			// Utility.isEmpty accepts the word, every person is returned.
			crit.add(Restrictions.like("name", "%" + srchWord + "%"));
		}

		List<Person> _list = crit.list();
		int size = _list.size();
		for (int i = 0; i < size; i++) {
			Person _p = _list.get(i);
			VoPerson _pe = new VoPerson();
			_pe.setSeq(_p.getSeq());
			_pe.setName(_p.getName());
			_pe.setGender(_p.getGender());
			// Reads the seminar collection while the session is still open, before closeSession
			// runs.
			_pe.setSeminarCnt(_p.getSeminars().size());
			list.add(_pe);
		}

		tx.commit();
		HibernateUtil.closeSession();
		return list;
	}

	/** 개인정보 세미나 연결 */
	public void addToSeminar(int[] selectPerson, int[] selectSeminar) {

		Session sess = HibernateUtil.getCurrentSession();
		Transaction tx = sess.beginTransaction();
		try {
			// A null array throws inside the try block, so the transaction rolls back and the
			// exception is rethrown.
			int personSize = selectPerson.length;
			int seminarSize = selectSeminar.length;
		
			// 사람 수 만큼 반복
			for(int i=0; i<personSize; i++) { 
				// Zero entries are skipped, and so are seminar ids of zero in the inner loop.
				if(selectPerson[i] != 0) {
					Person p = sess.load(Person.class, selectPerson[i]);
				
					// 세미나 수 만큼 반복
					for(int k=0; k<seminarSize; k++) {
						if(selectSeminar[k] != 0) {
							Seminar s = sess.load(Seminar.class, selectSeminar[k]);
							// Links collect on the loaded person and are written at the commit
							// below.
							p.addSeminar(s);
						}
					}
				}
			}

			tx.commit();
		} catch (RuntimeException e) {
			tx.rollback();
			throw e;
		} finally {
			HibernateUtil.closeSession();
		}
	}
}

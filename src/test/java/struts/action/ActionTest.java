/*
 * Runs ActionPerson and ActionSeminar end to end with a fake request that only records the
 * attributes they set. The helpers build a form, run the action expecting a fixed forward, and
 * read back "personList" or "seminarList". Every test shares one in-memory database that lives for
 * the whole run, so each test finds its own rows as the newest, first entries.
 */
package struts.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.junit.BeforeClass;
import org.junit.Test;

import struts.form.FormPerson;
import struts.form.FormSeminar;
import struts.vo.VoPerson;
import struts.vo.VoSeminar;

/** Struts 처럼 BaseAction.execute 를 불러 테스트용 메모리 DB 에서 각 작업을 한다 */
@SuppressWarnings("unchecked")
public class ActionTest {

	/**
	 * Every attribute an action sets lands here; a later run in the same test overwrites earlier
	 * keys.
	 */
	private Map<String, Object> attrs = new HashMap<String, Object>();

	@BeforeClass
	public static void useTestDatabase() {
		// HibernateUtil reads system properties when it first loads, so this must be set before
		// any action runs; DB_CLOSE_DELAY=-1 keeps the database alive between sessions.
		System.setProperty("hibernate.connection.url", "jdbc:h2:mem:test;DB_CLOSE_DELAY=-1");
	}

	private void run(BaseAction action, String forward, ActionForm form) throws Exception {
		ActionMapping mapping = new ActionMapping();
		mapping.addForwardConfig(new ActionForward(forward, "/" + forward + ".jsp", false));
		// The proxy answers every request method with null and only records setAttribute calls.
		HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { HttpServletRequest.class }, (proxy, method, args) -> {
					if (method.getName().equals("setAttribute")) {
						attrs.put((String) args[0], args[1]);
					}
					return null;
				});
		// The response is null, and the check confirms the action chose the one forward this
		// mapping offers.
		assertEquals(forward, action.execute(mapping, form, request, null).getName());
	}

	private List<VoPerson> person(FormPerson f) throws Exception {
		run(new ActionPerson(), "person", f);
		return (List<VoPerson>) attrs.get("personList");
	}

	private FormPerson form(String query, int seq, String srchWord) {
		FormPerson f = new FormPerson();
		f.setQuery(query);
		f.setSeq(seq);
		f.setSrchWord(srchWord);
		f.setRegName(srchWord);
		f.setRegGender("남");
		return f;
	}

	/** 등록하고 그 사람의 번호 */
	private int registPerson(String name) throws Exception {
		// Registration returns the list newest first, so the person just registered is element 0.
		return person(form("regist", 0, name)).get(0).getSeq();
	}

	private int seminarCnt() throws Exception {
		return person(form(null, 0, null)).get(0).getSeminarCnt();
	}

	private void signUp(int[] selectPerson, int[] selectSeminar) throws Exception {
		FormPerson f = form("add", 0, null);
		f.setSelectPerson(selectPerson);
		f.setSelectSeminar(selectSeminar);
		person(f);
	}

	private List<VoSeminar> seminar(String query, int sid, String title) throws Exception {
		FormSeminar f = new FormSeminar();
		f.setQuery(query);
		f.setSid(sid);
		f.setTitle(title);
		f.setArea("서울");
		run(new ActionSeminar(), "seminar", f);
		return (List<VoSeminar>) attrs.get("seminarList");
	}

	@Test
	public void registPersonEmptiesFields() throws Exception {
		FormPerson f = form("regist", 0, "홍길동");
		VoPerson p = person(f).get(0);
		assertEquals("홍길동", p.getName());
		assertEquals("남", p.getGender());
		// After registering, the action clears the entry fields to empty strings, not null.
		assertEquals("", f.getRegName());
		assertEquals("", f.getRegGender());
	}

	@Test
	public void personListNewestFirstWithSeminars() throws Exception {
		registPerson("먼저");
		registPerson("나중");
		int sid = seminar("regist", 0, "목록").get(0).getSid();
		List<VoPerson> list = person(form(null, 0, null));
		assertEquals("나중", list.get(0).getName());
		assertEquals("먼저", list.get(1).getName());
		assertEquals(sid, ((List<VoSeminar>) attrs.get("seminarList")).get(0).getSid());
	}

	@Test
	public void searchByPartOfName() throws Exception {
		registPerson("김검색");
		registPerson("이무관");
		List<VoPerson> list = person(form(null, 0, "검색"));
		// 검색 matches part of 김검색 but not 이무관; a size of 1 also needs no other test to register a
		// name containing 검색.
		assertEquals(1, list.size());
		assertEquals("김검색", list.get(0).getName());
	}

	@Test
	public void signUpSkipsZeroAndCountsOnce() throws Exception {
		int p1 = registPerson("수강1");
		int p2 = registPerson("수강2");
		int sid = seminar("regist", 0, "자바").get(0).getSid();
		// Zeros are skipped, so this links p2 and p1 to sid; the second call repeats p2 with sid
		// and adds nothing, leaving p2, the newest person, at 1 seminar and sid at 2 people.
		signUp(new int[] { p2, p1, 0 }, new int[] { 0, sid });
		signUp(new int[] { p2, 0 }, new int[] { sid, 0 });
		assertEquals(1, seminarCnt());
		assertEquals(2, seminar(null, 0, null).get(0).getPersonCnt());
	}

	@Test
	public void deletePersonWhoAttends() throws Exception {
		int seq = registPerson("지울사람");
		int sid = seminar("regist", 0, "수강중").get(0).getSid();
		signUp(new int[] { seq }, new int[] { sid });
		assertEquals(0, person(form("delete", seq, "지울사람")).size());
		// Deleting the person removes its link rows, so the seminar's count falls from 1 to 0.
		assertEquals(0, seminar(null, 0, null).get(0).getPersonCnt());
	}

	@Test
	public void registAndListSeminarsNewestFirst() throws Exception {
		seminar("regist", 0, "첫째");
		List<VoSeminar> list = seminar("regist", 0, "둘째");
		assertEquals("둘째", list.get(0).getTitle());
		assertEquals("첫째", list.get(1).getTitle());
		assertEquals("서울", list.get(0).getArea());
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
		// Only the day is compared, since sDate holds the exact moment of creation.
		assertEquals(day.format(new Date()), day.format(list.get(0).getsDate()));
	}

	@Test
	public void deleteAttendedSeminar() throws Exception {
		int seq = registPerson("세미나삭제");
		int sid = seminar("regist", 0, "지울세미나").get(0).getSid();
		signUp(new int[] { seq }, new int[] { sid });
		assertEquals(1, seminarCnt());
		seminar("delete", sid, null);
		// Deleting the seminar drops its links, so the newest person's count goes from 1 to 0.
		assertEquals(0, seminarCnt());
	}

	@Test
	public void failedCallDoesNotBreakNext() throws Exception {
		int seq = registPerson("두번삭제");
		int sid = seminar("regist", 0, "두번삭제").get(0).getSid();
		person(form("delete", seq, null));
		seminar("delete", sid, null);
		// 이미 지운 사람과 세미나, 너무 긴 이름: 실패해도 다음 요청은 된다
		char[] longName = new char[256];
		Arrays.fill(longName, '가');
		// Each call must throw: deleting an already deleted person or seminar, signing them up, or
		// registering a 256-character name.
		Callable<?>[] failing = { () -> person(form("delete", seq, null)), () -> seminar("delete", sid, null),
				() -> { signUp(new int[] { seq }, new int[] { sid }); return null; },
				() -> registPerson(new String(longName)) };
		for (Callable<?> call : failing) {
			try {
				call.call();
				// fail throws an AssertionError, which is not an Exception, so the catch below
				// does not swallow it.
				fail("실패해야 한다");
			} catch (Exception e) {
				// A registration right after each failure must succeed, which depends on
				// HibernateUtil discarding a session whose transaction was left rolled back or
				// failed.
				assertEquals("다음", person(form("regist", 0, "다음")).get(0).getName());
			}
		}
	}

	@Test
	public void validateRequiresNameAndGender() {
		FormPerson f = form("regist", 0, " ");
		f.setRegGender(null);
		ActionErrors errors = f.validate(new ActionMapping(), null);
		// A blank name and a null gender each add one errors.required message, keyed by field.
		assertEquals(2, errors.size());
		assertEquals("errors.required", ((ActionMessage) errors.get("name").next()).getKey());
		assertEquals("errors.required", ((ActionMessage) errors.get("gender").next()).getKey());
		f.setQuery(null);
		// With no query, validate returns null instead of an empty error list.
		assertNull(f.validate(new ActionMapping(), null));
	}
}

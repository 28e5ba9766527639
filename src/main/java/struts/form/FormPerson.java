/*
 * Holds the fields for the person page. query chooses the mode, regName and regGender hold a new
 * person, srchWord filters the list, seq names the person to delete, and selectPerson and
 * selectSeminar carry the ids to link. validate checks the required fields only in "regist" mode,
 * so the other modes always pass.
 */
package struts.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

import util.Utility;

public class FormPerson extends ActionForm {
	
	private String query;
	private String regName;
	private String regGender;
	private String srchWord;
	/**
	 * Stays 0 when no seq is submitted.
	 */
	private int seq;
	private int[] selectPerson;
	private int[] selectSeminar;

	@Override
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {

		// Starts from any errors the parent class finds; a null result is replaced, so messages
		// can be added below.
		ActionErrors errors = super.validate(mapping, request);
		if (errors == null) {
			errors = new ActionErrors();
		}

		// 모드가 등록일 경우에만 에러체크를 한다.
		if("regist".equals(query)){
			if (Utility.isEmpty(this.regName)) {
				// Stored under the "name" property, with the label as the argument of the
				// "errors.required" message.
				errors.add("name", new ActionMessage("errors.required", "이름"));
			}

			if (Utility.isEmpty(this.regGender)) {
				errors.add("gender", new ActionMessage("errors.required", "성별"));
			}
		}
		
		if (errors == null) {
			return null;
		} else if (errors.isEmpty()) {
			return null;
		}

		return errors;
	}

	public String getQuery() {
		return query;
	}

	public void setQuery(String query) {
		this.query = query;
	}

	public String getRegName() {
		return regName;
	}

	public void setRegName(String regName) {
		this.regName = regName;
	}

	public String getRegGender() {
		return regGender;
	}

	public void setRegGender(String regGender) {
		this.regGender = regGender;
	}

	public String getSrchWord() {
		return srchWord;
	}

	public void setSrchWord(String srchWord) {
		this.srchWord = srchWord;
	}

	public int getSeq() {
		return seq;
	}

	public void setSeq(int seq) {
		this.seq = seq;
	}

	public int[] getSelectPerson() {
		return selectPerson;
	}

	public void setSelectPerson(int[] selectPerson) {
		this.selectPerson = selectPerson;
	}

	public int[] getSelectSeminar() {
		return selectSeminar;
	}

	public void setSelectSeminar(int[] selectSeminar) {
		this.selectSeminar = selectSeminar;
	}
	
}

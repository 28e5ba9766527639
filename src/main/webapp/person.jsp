<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html"%>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean"%>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic"%>
<html>
<head><title>사람</title></head>
<body>
<html:errors/>
<html:form action="/person">
	이름 <html:text property="regName"/> 성별 <html:text property="regGender"/>
	<input type="hidden" name="query" value="regist"> <html:submit value="등록"/>
</html:form>
<html:form action="/person">
	<html:text property="srchWord"/> <html:submit value="검색"/>
</html:form>
<%-- 아무것도 체크하지 않아도 되도록 0 을 함께 보낸다 --%>
<html:form action="/person">
	<input type="hidden" name="query" value="add">
	<input type="hidden" name="selectPerson" value="0">
	<input type="hidden" name="selectSeminar" value="0">
	<logic:present name="personList">
	<table border="1">
		<tr><th></th><th>번호</th><th>이름</th><th>성별</th><th>세미나</th><th></th></tr>
		<logic:iterate id="p" name="personList">
		<tr>
			<td><input type="checkbox" name="selectPerson" value="<bean:write name="p" property="seq"/>"></td>
			<td><bean:write name="p" property="seq"/></td>
			<td><bean:write name="p" property="name"/></td>
			<td><bean:write name="p" property="gender"/></td>
			<td><bean:write name="p" property="seminarCnt"/></td>
			<td><a href="person.do?query=delete&seq=<bean:write name="p" property="seq"/>">삭제</a></td>
		</tr>
		</logic:iterate>
	</table>
	<logic:iterate id="s" name="seminarList">
		<input type="checkbox" name="selectSeminar" value="<bean:write name="s" property="sid"/>"><bean:write name="s" property="title"/>
	</logic:iterate>
	</logic:present>
	<html:submit value="수강 신청"/>
</html:form>
<a href="seminar.do">세미나</a>
</body>
</html>

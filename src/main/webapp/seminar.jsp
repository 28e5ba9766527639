<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html"%>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean"%>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic"%>
<html>
<head><title>세미나</title></head>
<body>
<html:form action="/seminar">
	제목 <input type="text" name="title"> 장소 <input type="text" name="area">
	<input type="hidden" name="query" value="regist"> <html:submit value="등록"/>
</html:form>
<table border="1">
	<tr><th>번호</th><th>제목</th><th>날짜</th><th>장소</th><th>수강자</th><th></th></tr>
	<logic:iterate id="s" name="seminarList">
	<tr>
		<td><bean:write name="s" property="sid"/></td>
		<td><bean:write name="s" property="title"/></td>
		<td><bean:write name="s" property="sDate" format="yyyy-MM-dd"/></td>
		<td><bean:write name="s" property="area"/></td>
		<td><bean:write name="s" property="personCnt"/></td>
		<td><a href="seminar.do?query=delete&sid=<bean:write name="s" property="sid"/>">삭제</a></td>
	</tr>
	</logic:iterate>
</table>
<a href="person.do">사람</a>
</body>
</html>

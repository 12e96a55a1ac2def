"""Stand-in for the app's backend, which can't be had here: serves stubs/data.json on localhost.
Start: python3 stubs/backend.py [port]   (8080 by default)"""
import json, os, secrets, sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, urlsplit

DATA = json.load(open(os.path.join(os.path.dirname(__file__), "data.json")))
SESSIONS = set(DATA["sessions"])
TOKENS = set()


class Handler(BaseHTTPRequestHandler):
    def reply(self, code, body):
        self.send_response(code)
        self.end_headers()
        self.wfile.write(json.dumps(body).encode())

    def do_GET(self):
        url = urlsplit(self.path)
        path = url.path.strip("/").split("/")
        if path == ["tokens"]:
            if self.headers["AmsClientSecret"] != DATA["client_secret"]:
                return self.reply(401, {"message": "refused"})
            TOKENS.add(token := secrets.token_hex(16))
            return self.reply(200, {"master_token": token})
        if self.headers["AmsMasterToken"] not in TOKENS:
            return self.reply(401, {"message": "refused"})
        if path == ["posts"]:
            query = dict(parse_qsl(url.query))
            page, size = int(query.pop("page", 1)), int(query.pop("per_page", 10))
            posts = [p for p in DATA["posts"] if all(str(p.get(k)) == v for k, v in query.items())]
            return self.reply(200, posts[(page - 1) * size:page * size])
        if len(path) == 1 and path[0] in ("init", "settings", "categories", "tags", "pages"):
            return self.reply(200, DATA[path[0]])
        if len(path) == 2 and path[0] in ("pages", "posts"):
            for item in DATA[path[0]]:
                if item["slug"] == path[1]:
                    return self.reply(200, item)
        self.reply(404, {"message": "not found"})

    def do_POST(self):
        token = (self.headers["Authorization"] or "").removeprefix("Bearer ")
        if self.path != "/logout" or token not in SESSIONS:
            return self.reply(401, {"message": "refused"})
        SESSIONS.discard(token)
        self.reply(200, {"message": "Logged out"})


ThreadingHTTPServer(("localhost", int(sys.argv[1]) if sys.argv[1:] else 8080), Handler).serve_forever()
